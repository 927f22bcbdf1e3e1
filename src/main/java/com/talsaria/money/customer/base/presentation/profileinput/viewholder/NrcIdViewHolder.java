/*
 * Holds an NRC ID input row and an optional four-argument change callback. The static
 * isInputInvalid decides whether the row's NRC entry should be shown as invalid. The check applies
 * only when the config asks to show errors, and a blank number always counts as invalid. While the
 * code, township or type is still unselected, the entry passes. Once all three are chosen, the
 * combined NRC string is validated by the config itself.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder;

import android.widget.EditText;

import com.talsaria.money.customer.base.databinding.BaseItemNrcIdBinding;
import com.talsaria.money.customer.base.extensions.NrcExtensionsKt;
import com.talsaria.money.customer.constant.model.ValueLabel;
import com.talsaria.money.customer.constant.model.response.InputConfigResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * ViewHolder for NRC ID input fields.
 */
public final class NrcIdViewHolder extends BaseInputViewHolder<BaseItemNrcIdBinding> {
   /**
    * Takes the input config, an EditText, a String and an Integer. It may be null, in which case
    * there is no listener.
    */
   @Nullable
   public final Function4<InputConfigResponse, EditText, String, Integer, Unit> onValueChanged;
   public static final int VIEW_TYPE = 0;

   public NrcIdViewHolder(@NotNull BaseItemNrcIdBinding binding, @Nullable Function4<? super InputConfigResponse, ? super EditText, ? super String, ? super Integer, Unit> onValueChanged) {
      super(binding);
      // An unchecked cast narrows the wildcard function type to the field's exact type parameters.
      this.onValueChanged = (Function4<InputConfigResponse, EditText, String, Integer, Unit>) onValueChanged;
   }

   /**
    * Returns true only when showError is set and either the value is blank or the built NRC string
    * fails checkInternalInputValidation. For example, with showError on, value "123456" and
    * township unselected, the result is false.
    */
   public static boolean isInputInvalid(InputConfigResponse item) {
      // While errors are hidden, no value counts as invalid, even a blank one.
      if (!item.isShowError()) {
         return false;
      }

      // An empty NRC number is always reported
      String value = item.getValue();
      boolean nrcValueEmpty;
      if (value == null || StringsKt.isBlank(value)) {
         nrcValueEmpty = true;
      } else {
         nrcValueEmpty = false;
      }

      if (nrcValueEmpty) {
         return true;
      }

      // Each NRC part is only checked once the previous one is filled in
      ValueLabel code = item.getSelectedNrcCode();
      String codeValue;
      if (code != null) {
         codeValue = code.getValue();
      } else {
         codeValue = null;
      }
      boolean codeEmpty = codeValue == null || StringsKt.isBlank(codeValue);
      if (codeEmpty) {
         return false;
      }

      ValueLabel township = item.getSelectedNrcTownship();
      String townshipValue;
      if (township != null) {
         townshipValue = township.getValue();
      } else {
         townshipValue = null;
      }
      boolean townshipEmpty = townshipValue == null || StringsKt.isBlank(townshipValue);
      if (townshipEmpty) {
         return false;
      }

      ValueLabel type = item.getSelectedNrcType();
      String typeValue;
      if (type != null) {
         typeValue = type.getValue();
      } else {
         typeValue = null;
      }
      boolean typeEmpty = typeValue == null || StringsKt.isBlank(typeValue);
      if (typeEmpty) {
         return false;
      }

      // The value is read again. When it is non-blank, buildNrcString combines it with the
      // selected parts using both flags false, and that string is what gets validated.
      String rawValue = item.getValue();
      boolean rawEmpty = rawValue == null || StringsKt.isBlank(rawValue);

      if (!rawEmpty) {
         String finalNrcValue = NrcExtensionsKt.buildNrcString(item, false, false);
         return item.checkInternalInputValidation(finalNrcValue);
      }

      return false;
   }
}
