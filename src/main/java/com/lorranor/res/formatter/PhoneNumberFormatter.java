/*
 * A TextWatcher that keeps an EditText to at most 11 digits grouped 3-4-4 with single spaces, such
 * as "123 4567 8901", and puts the cursor back in a sensible place after each rewrite.
 * beforeTextChanged saves the old text and cursor position. afterTextChanged removes the
 * non-digits and regroups the digits; if the result differs from the text, it writes the result
 * back and places the cursor by counting the digits before it. The formatting flag makes both
 * callbacks skip the nested calls that setText triggers. The typeface is bold when the field has
 * text and normal when it is empty.
 */
package com.lorranor.res.formatter;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneNumberFormatter implements TextWatcher {

    public final EditText editText;
    public String textBefore = "";
    public int cursorBefore;
    /**
     * True while afterTextChanged is rewriting the text, so nested watcher callbacks return at
     * once and the saved snapshot is not overwritten.
     */
    public boolean formatting;
    // 定义手机格式：11位，格式为 3-4-4
    public static final int[] SEGMENT_LENGTHS = {3, 4, 4};
    /**
     * 3 segments + 10 = 13, which is 11 digits plus 2 spaces; the sum is only right while there
     * are exactly three segments.
     */
    public static final int MAX_LENGTH = SEGMENT_LENGTHS.length + 10; // 11位数字 + 2个空格

    public PhoneNumberFormatter(EditText editText) {
        this.editText = editText;
        // setFilters replaces any filters the field already had with this single length limit.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(MAX_LENGTH)});
        // 如果内容为空，则设置字体样式为普通
        if (TextUtils.isEmpty(editText.getText().toString())) {
            editText.setTypeface(null, Typeface.NORMAL);
        } else {
            // 如果不为空，则设置字体样式为粗体
            editText.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (formatting) return;

        // 记录变化前的光标位置和文本
        cursorBefore = editText.getSelectionEnd();
        textBefore = s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        if (formatting) return;
        formatting = true;

        // 提取纯数字
        String text = s.toString();
        String appended = "";
        // Non-digits, including any spaces the user typed or pasted, are removed before the digits
        // are regrouped.
        String digits = text.replaceAll("\\D", ""); // 移除所有非数字字符
        
        // 确保最多11位数字
        if (digits.length() > 11) {
            // Digits past the eleventh, for example from pasted text, are cut off the end.
            digits = digits.substring(0, 11);
        }

        // 根据新的格式规则格式化号码
        StringBuilder formatted = new StringBuilder();
        int segmentIndex = 0;
        int currentSegmentLength = 0;
        
        // A space is added only after a full segment that has another digit after it, so there is
        // never a trailing space: four digits give "123 4", while three give "123". The last
        // segment never gets a space.
        for (int i = 0; i < digits.length(); i++) {
            formatted.append(digits.charAt(i));
            currentSegmentLength++;
            
            // 检查是否需要添加空格
            if (segmentIndex < SEGMENT_LENGTHS.length - 1 && 
                currentSegmentLength == SEGMENT_LENGTHS[segmentIndex] && 
                i < digits.length() - 1) {
                formatted.append(' ');
                segmentIndex++;
                currentSegmentLength = 0;
            } else if (segmentIndex < SEGMENT_LENGTHS.length - 1 && 
                      currentSegmentLength == SEGMENT_LENGTHS[segmentIndex]) {
                segmentIndex++;
                currentSegmentLength = 0;
            }
        }
        
        String formattedStr = formatted.toString();
        
        // 只有在必要时才更新文本
        if (!formattedStr.equals(text)) {
            // setText calls back into this watcher, and the formatting flag makes those calls
            // return at once.
            editText.setText(formattedStr);

            // 保持光标位置
            String oldText = textBefore;
            int oldCursor = cursorBefore;
            
            // 检查是否是添加文本操作
            boolean isAdding = text.length() - textBefore.length() > 0;
            
            // 计算变化前的数字数量
            int oldDigitsBeforeCursor = 0;
            // The digits to the left of the old cursor decide where the cursor goes in the new
            // text; the count is capped at the old text length.
            for (int i = 0; i < Math.min(oldCursor, oldText.length()); i++) {
                if (Character.isDigit(oldText.charAt(i))) {
                    oldDigitsBeforeCursor++;
                }
            }
            
            // When text grew, the new digits count as before the cursor: at the end, the digits in
            // the appended tail; in the middle, the increase in total digit count.
            if (isAdding) {
                // 计算新旧文本中的数字
                String oldDigits = oldText.replaceAll("\\D", "");
                String mergedDigits = (oldText.substring(0, oldCursor)
                        + formattedStr.substring(Math.min(oldCursor, formattedStr.length()))).replaceAll("\\D", "");
                String newDigits = formattedStr.replaceAll("\\D", "");

                // 在末尾添加时，把新增的数字也计入光标前的数字
                if (oldCursor == oldText.length() && isAdding) {
                    if (editText.getText().length() > oldText.length()) {
                        appended = editText.getText().toString().substring(oldText.length());
                    } else if (formattedStr.length() > oldText.length()) {
                        appended = formattedStr.substring(oldText.length());
                    }
                    for (char ch : appended.toCharArray()) {
                        if (Character.isDigit(ch)) {
                            oldDigitsBeforeCursor++;
                        }
                    }
                } else {
                    // 在中间插入时，把新插入的数字也计入光标前的数字
                    oldDigitsBeforeCursor += Math.max(0, text.replaceAll("\\D", "").length() - oldDigits.length());
                }
            }
            
            // 计算光标前的数字位置
            int newCursor = 0;
            int digitCount = 0;
            // Walks the new text until it has passed the counted number of digits, leaving the
            // cursor just after that digit. For example, a count of 4 in "123 4567" gives cursor
            // 5, right after "4".
            for (int i = 0; i < formattedStr.length(); i++) {
                if (Character.isDigit(formattedStr.charAt(i))) {
                    digitCount++;
                }
                newCursor = i + 1;
                if (digitCount == oldDigitsBeforeCursor) {
                    break;
                }
            }
            
            // Fewer digits than counted sends the cursor to the end. With a count of zero the loop
            // never stops early, so the cursor is set back to 0.
            if (digitCount < oldDigitsBeforeCursor && oldDigitsBeforeCursor > 0) {
                newCursor = formattedStr.length();
            } else if (oldDigitsBeforeCursor == 0) {
                newCursor = 0;
            }
            
            // 特殊处理：如果在添加文本时光标应该停留在空格后
            if (isAdding && newCursor > 0 && newCursor < formattedStr.length()) {
                if (formattedStr.charAt(newCursor - 1) != ' ' && 
                    formattedStr.charAt(newCursor) == ' ' &&
                    cursorBefore < oldText.length() &&
                    (cursorBefore >= oldText.length() || oldText.charAt(cursorBefore) != ' ')) {
                }
            }
            
            // 如果原本在文本末尾添加内容，光标应该在新内容的末尾
            if (cursorBefore == oldText.length() && isAdding) {
                newCursor = formattedStr.length();
            }
            
            // 确保光标位置在有效范围内
            if (newCursor < 0) newCursor = 0;
            if (newCursor > formattedStr.length()) newCursor = formattedStr.length();
            
            editText.setSelection(newCursor);
        } else if (formattedStr.length() > 0 && editText.getSelectionEnd() > formattedStr.length()) {
            // 光标超出文本长度时，移回文本末尾
            editText.setSelection(Math.min(editText.getSelectionEnd(), formattedStr.length()));
        }

        // 如果内容为空，则设置字体样式为普通
        if (TextUtils.isEmpty(formattedStr)) {
            editText.setTypeface(null, Typeface.NORMAL);
        } else {
            // 如果不为空，则设置字体样式为粗体
            editText.setTypeface(null, Typeface.BOLD);
        }
        // The flag is cleared only after every rewrite, so each nested callback from setText and
        // setSelection was skipped.
        formatting = false;
    }
}
