/*
 * Exposes typed references to a download progress dialog's cancel button, progress bar and
 * progress text. bind wraps a view already inflated from base_dialog_download_update, and inflate
 * creates a detached copy with no parent; both use the default binding component and return the
 * abstract type.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;

/**
 * DataBinder mapping base_dialog_download_update
 */
public abstract class BaseDialogDownloadUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  public BaseDialogDownloadUpdateBinding(Object _bindingComponent, View _root,
      AppCompatButton cancelButton, ProgressBar progressBar, TextView progressText) {
    // Passing 0 local fields means the binding watches no observable data.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  public static BaseDialogDownloadUpdateBinding bind(@NonNull View view) {
    return (BaseDialogDownloadUpdateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_dialog_download_update);
  }

  @NonNull
  public static BaseDialogDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add the returned root to a container, since no parent is given to resolve or
    // attach it.
    return (BaseDialogDownloadUpdateBinding)inflateInternal(inflater, R.layout.base_dialog_download_update, null, false, DataBindingUtil.getDefaultComponent());
  }
}
