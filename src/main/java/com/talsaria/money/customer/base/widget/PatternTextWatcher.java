/*
 * Restricts an EditText to text that matches a regex (digits only by default) and stays within a
 * maximum length, with spaces not counted. beforeTextChanged saves the old text and notes whether
 * the edit inserts or deletes, and onTextChanged works out where the caret should land.
 * afterTextChanged then validates: rejected text is replaced by the saved previous text, and the
 * caret returns to its last accepted place. While it writes the result back it detaches itself
 * from the EditText, so its own setText does not run it again. Optional callbacks run around the
 * raw change events and after validation.
 */
package com.talsaria.money.customer.base.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class PatternTextWatcher implements TextWatcher {

    @Nullable
    public final Function4 beforeTextChangedCallback;

    @Nullable
    public EditText editText;

    @Nullable
    public final Integer maxLength;

    @Nullable
    public final Function4 onTextChangedCallback;
    public final Pattern pattern;

    @Nullable
    public final Function1 beforeValidate;
    @Nullable
    public final Function1 afterValidate;
    /**
     * Caret index left by the last validated pass; it is restored as selectionStart when a later
     * edit is rejected.
     */
    public int caretPosition = 0;
    /**
     * True for a pure insert and false for a pure delete; a replacement, where count and after are
     * both positive, keeps the previous value.
     */
    public boolean inserting = false;
    /**
     * Text as it stood just before the current edit, and the text a rejected edit falls back to.
     */
    @Nullable
    public String previousText;
    /**
     * Caret index the current edit should leave. The change events set it, and validateAndFormat
     * clamps it and applies it.
     */
    public int selectionStart;

    @Override
    public final void afterTextChanged(Editable s) {
        validateAndFormat(s);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleBeforeTextChanged(s, start, count, after);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        handleOnTextChanged(s, start, before, count);
    }

    public final void handleBeforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
        // Typing one character gives count 0 and after 1, so inserting is set; a backspace gives
        // count 1 and after 0, so the caret position is the deletion start.
        if (after > 0 && count == 0) {
            this.inserting = true;
        } else if (after == 0 && count > 0) {
            this.selectionStart = start;
            this.inserting = false;
        }
        Function4 callback = this.beforeTextChangedCallback;
        if (callback != null) {
            callback.invoke(s, start, count, after);
        }
        // Saved after the callback runs; it still holds the pre-edit text, because the change has
        // not been applied yet.
        this.previousText = String.valueOf(s);
    }

    public final void handleOnTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        // An insert puts the caret after the new characters: typing 2 characters at index 3 gives
        // 5. Otherwise the caret stays at start.
        this.selectionStart = this.inserting ? start + count : start;
        Function4 callback = this.onTextChangedCallback;
        if (callback != null) {
            callback.invoke(s, start, before, count);
        }
    }

    /**
     * Runs once per edit after the text has changed; it accepts or rolls back the edit, then
     * rewrites the text and caret into the EditText.
     */
    public final void validateAndFormat(@Nullable Editable s) {
        CharSequence substring;
        String text = String.valueOf(s);
        Function1 beforeValidate = this.beforeValidate;
        if (beforeValidate != null) {
            beforeValidate.invoke(s);
        }
        EditText editText = this.editText;
        if (editText != null) {
            // Detached so that the setText below does not call this watcher again and recurse.
            editText.removeTextChangedListener(this);
        }
        // Length is counted without spaces
        boolean withinMaxLength = true;
        Integer maxLength = this.maxLength;
        // Spaces are stripped before counting: with maxLength 4, "12 34" counts 4 and passes,
        // while "12 345" counts 5 and fails.
        if (maxLength != null && StringsKt.replace(text, " ", "", false).length() > maxLength.intValue()) {
            withinMaxLength = false;
        }
        boolean valid = false;
        // Blank text skips the pattern, so clearing the field is accepted; non-blank text must
        // both match and fit the length.
        if (!StringsKt.isBlank(text)) {
            // matches() needs the whole space-free string to fit the pattern, so the default
            // accepts only digits: "12 3" passes and "12a" fails.
            if (this.pattern.matcher(StringsKt.replace(text, " ", "", false)).matches()) {
                valid = withinMaxLength;
            }
        } else {
            valid = withinMaxLength;
        }
        // A rejected edit puts back the text from before the edit and the caret from the last
        // accepted pass.
        if (!valid) {
            text = String.valueOf(this.previousText);
            this.selectionStart = this.caretPosition;
        }
        // substring is the tail after the caret; its length is the caret's distance from the end
        // of the text.
        if (this.selectionStart <= text.length()) {
            substring = text.subSequence(this.selectionStart, text.length());
        } else {
            substring = "";
        }
        // This works out to selectionStart when it fits and to text.length() otherwise: "12" with
        // selectionStart 5 has an empty tail, so the caret is 2. Both fields get the result, so a
        // later rejection returns here.
        this.caretPosition = this.selectionStart = text.length() - substring.toString().length();
        editText = this.editText;
        if (editText != null) {
            // setText replaces the content and moves the cursor, so the selection is set again
            // afterwards.
            editText.setText(text);
        }
        if (this.selectionStart <= text.length()) {
            editText = this.editText;
            if (editText != null) {
                editText.setSelection(this.selectionStart);
            }
        } else {
            this.selectionStart = text.length();
            editText = this.editText;
            if (editText != null) {
                editText.setSelection(text.length());
            }
        }
        editText = this.editText;
        if (editText != null) {
            // Reattached only once the text and caret are final, ready for the next user edit.
            editText.addTextChangedListener(this);
        }
        Function1 afterValidate = this.afterValidate;
        if (afterValidate != null) {
            // Passes the EditText's current content when one is attached, otherwise the Editable
            // that was passed in.
            afterValidate.invoke(this.editText != null ? this.editText.getText() : s);
        }
    }

    public PatternTextWatcher(EditText editText, Integer maxLength, Function4 beforeTextChangedCallback) {
        // 0x60 marks afterValidate (0x20) and regex (0x40) as defaults, so this watcher accepts
        // digits only and has no afterValidate callback.
        this(editText, maxLength, beforeTextChangedCallback, null, null, 0x60);
    }

    public PatternTextWatcher(EditText editText, Integer maxLength, Function4 beforeTextChangedCallback,
            Function1 afterValidate) {
        // 0x40 defaults only the regex, to the digit pattern.
        this(editText, maxLength, beforeTextChangedCallback, afterValidate, null, 0x40);
    }

    public PatternTextWatcher(EditText editText, Integer maxLength, Function4 beforeTextChangedCallback,
            Function1 afterValidate, String regex) {
        // Mask 0 keeps every argument as given; a null regex still falls back to the digit pattern
        // below.
        this(editText, maxLength, beforeTextChangedCallback, afterValidate, regex, 0);
    }

    // Set bits of defaultsMask mark the arguments that take their default value
    public PatternTextWatcher(EditText editText, Integer maxLength, Function4 beforeTextChangedCallback,
            Function1 afterValidate, String regex, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            editText = null;
        }
        if ((defaultsMask & 2) != 0) {
            // No convenience constructor sets bit 2, so their maxLength argument is always used as
            // given, including null, which means no limit.
            maxLength = Integer.MAX_VALUE;
        }
        if ((defaultsMask & 4) != 0) {
            beforeTextChangedCallback = null;
        }
        if ((defaultsMask & 0x20) != 0) {
            afterValidate = null;
        }
        if ((defaultsMask & 0x40) != 0) {
            regex = "[0-9]+$";
        }
        // A null regex also gets the digit default, for example from the five-argument constructor
        // called with null.
        String pattern = regex != null ? regex : "[0-9]+$";
        this.editText = editText;
        this.maxLength = maxLength;
        // Every construction path sets these two hooks to null, so their callbacks never run.
        this.onTextChangedCallback = null;
        this.beforeTextChangedCallback = beforeTextChangedCallback;
        this.beforeValidate = null;
        this.afterValidate = afterValidate;
        this.pattern = Pattern.compile(pattern);
    }
}
