package com.talsaria.money.customer.superapp.util.restring.transformer;

import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * A {@code ViewTransformer} is capable of transforming, or mutating, attributes of a
 * specific {@link View} type.
 */
public interface ViewTransformer<T extends View> {
  /**
   * Names of the view attributes this transformer handles; being a set, each name appears once.
   */
  @NotNull
  Set<String> getAttributeNames();

  /**
   * Transforms attributes of the passed {@link View}.
   */
  void applyAttributes(
      @NotNull Map savedAttributes,
      @NotNull View view
  );

  /**
   * Ties the transformer to views of type T.
   */
  @NotNull
  Class<T> getViewType();

  /**
   * Returns a LinkedHashMap, so parsed attributes keep the order they were put in.
   */
  @NotNull
  LinkedHashMap parseAttributes(
      @NotNull View view,
      @NotNull AttributeSet attrs
  );
}
