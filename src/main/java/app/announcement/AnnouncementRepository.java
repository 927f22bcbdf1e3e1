package app.announcement;

import com.talsaria.money.customer.constant.model.request.AnnouncementsActivityRequest;
import com.talsaria.money.customer.constant.model.request.SearchUserAnnouncementRequest;

import kotlinx.coroutines.flow.f0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All three lookups are declared nullable, so callers must handle a null result.
 */
public interface AnnouncementRepository {
  /**
   * Fetch announcements
   */
  @Nullable
  f0_2 getAnnouncements();

  /**
   * Fetch user specific announcements
   */
  @Nullable
  f0_2 searchUserAnnouncements(
      @NotNull SearchUserAnnouncementRequest request
  );

  /**
   * Fetch activity announcements
   */
  @Nullable
  f0_2 fetchActivityAnnouncements(
      @NotNull AnnouncementsActivityRequest request
  );
}
