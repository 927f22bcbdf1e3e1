/*
 * Carries the suspended state of AnnouncementDetailViewModel.loadAnnouncementDetail: on each
 * resume invokeSuspend stores the result and re-enters that method with a null first argument and
 * itself as the continuation.
 */
package com.talsaria.money.customer.announcement.feature.detail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnouncementDetailViewModelContinuation extends gq.c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final AnnouncementDetailViewModel viewModel;

    public AnnouncementDetailViewModelContinuation(AnnouncementDetailViewModel viewModel, kotlin.coroutines.Continuation<? super AnnouncementDetailViewModelContinuation> completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The OR sets only the top bit and keeps label's lower bits intact.
        this.label |= 0x80000000;
        return this.viewModel.loadAnnouncementDetail(null, this);
    }
}
