package com.talsaria.money.customer.superapp.util.restring.transformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class TransformerRegistry {
  @NotNull
  public final ArrayList transformers = new ArrayList<>();
  @NotNull
  public final LinkedHashMap viewAttributes = new LinkedHashMap<>();

  /**
   * Only appends to transformers; viewAttributes is not touched, and adding the same instance
   * twice lists it twice.
   */
  public final void addTransformer(@NotNull ViewTransformer transformer) {
    this.transformers.add(transformer);
  }

}
