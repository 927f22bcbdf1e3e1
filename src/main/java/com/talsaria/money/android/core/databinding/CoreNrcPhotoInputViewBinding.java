/*
 * Holds typed references to the six views of the NRC photo input layout: preview image and its
 * container, picker area, title, required marker and recapture text. A subclass resolves the views
 * and passes them to the constructor. bind and inflate go through ViewDataBinding with the default
 * component and this layout's resource, then cast the result to this type.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public abstract class CoreNrcPhotoInputViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final LinearLayout llPreview;
    @NonNull
    public final RelativeLayout rlPhotoPicker;
    @NonNull
    public final TextView tvNrcInputTitle;
    @NonNull
    public final TextView tvNrcRequired;
    @NonNull
    public final TextView tvRecapture;

    /**
     * Each field is final and is set only here, so the references stay fixed for the life of the
     * binding.
     */
    public CoreNrcPhotoInputViewBinding(Object _bindingComponent, View _root, ImageView ivPreview, LinearLayout llPreview, RelativeLayout rlPhotoPicker, TextView tvNrcInputTitle, TextView tvNrcRequired, TextView tvRecapture) {
        // The 0 is the number of observable local fields; this layout watches none.
        super(_bindingComponent, _root, 0);
        this.ivPreview = ivPreview;
        this.llPreview = llPreview;
        this.rlPhotoPicker = rlPhotoPicker;
        this.tvNrcInputTitle = tvNrcInputTitle;
        this.tvNrcRequired = tvNrcRequired;
        this.tvRecapture = tvRecapture;
    }

    public static CoreNrcPhotoInputViewBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of an inflated core_nrc_photo_input_view.
        return (CoreNrcPhotoInputViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_nrc_photo_input_view);
    }

    @NonNull
    public static CoreNrcPhotoInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // With a null parent and false for attach, the returned root is not added to any parent,
        // so the caller must add it to the hierarchy.
        return (CoreNrcPhotoInputViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.core_nrc_photo_input_view, null, false, component);
    }
}
