/*
 * Declares the announcement data contract with three fetches: all announcements, announcements for
 * a user search request, and activity announcements for a request. Each returns an untyped,
 * nullable kotlinx Flow.
 */
package app.announcement;

import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest;
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnnouncementRepository {
  /**
   * Fetch announcements
   */
  @Nullable
  Flow getAnnouncements();

  /**
   * Fetch user specific announcements
   */
  @Nullable
  Flow searchUserAnnouncements(
      @NotNull SearchUserAnnouncementRequest request
  );

  /**
   * Fetch activity announcements
   */
  @Nullable
  Flow fetchActivityAnnouncements(
      @NotNull AnnouncementsActivityRequest request
  );
}
