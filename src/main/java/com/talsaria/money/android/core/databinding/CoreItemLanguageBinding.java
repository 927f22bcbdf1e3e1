/*
 * Looks up the radio button and the language-name text of a language list item and holds them with
 * the root ConstraintLayout. inflate builds the view tree with no parent and passes it to bind.
 * bind checks the two required children in order and either returns a filled binding or fails on
 * the first one it cannot find.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.android.core.R;

public final class CoreItemLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbEngCheck;

  @NonNull
  public final TextView tvEngLangName;

  public CoreItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbEngCheck, @NonNull TextView tvEngLangName) {
    this.rootView = rootView;
    this.rbEngCheck = rbEngCheck;
    this.tvEngLangName = tvEngLangName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.core_item_language, null, false));
  }

  @NonNull
  public static CoreItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing child jump straight to the error path while id still
    // holds the id that failed; a missing tvEngLangName, for example, leaves id at
    // R.id.tvEngLangName.
    missingId: {
      id = R.id.rbEngCheck;
      AppCompatRadioButton rbEngCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbEngCheck == null) {
        break missingId;
      }

      id = R.id.tvEngLangName;
      TextView tvEngLangName = ViewBindings.findChildViewById(rootView, id);
      if (tvEngLangName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new CoreItemLanguageBinding((ConstraintLayout) rootView, rbEngCheck, tvEngLangName);
    }
    // Turns the failing numeric id into its resource name so the NullPointerException message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
