package com.ralranix.commonlibrary.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

public class InputFilterUtils {

    /**
     * 空格和特殊字符
     */
    private static final String SPECIAL_CHARS = " `~!@#$%^&*()+=|{}':;\",[].<>/?\\-_"
            + "！￥…（）—【】‘’；：“”。，、？《》·";

    /**
     * Drops spaces, special characters and emoji (surrogate pairs and other symbols) from what is
     * typed or pasted, and keeps every other character.
     */
    private static final InputFilter SPA_CHAT_FILTER = (source, start, end, dest, dstart, dend) -> {
        StringBuilder builder = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c) || SPECIAL_CHARS.indexOf(c) >= 0 || Character.isSurrogate(c)
                    || Character.getType(c) == Character.OTHER_SYMBOL) {
                continue;
            }
            builder.append(c);
        }
        // null keeps the input unchanged
        return builder.length() == end - start ? null : builder.toString();
    };

    /**
     * 禁止编辑框输入空格、特殊字符和emoji表情，保留编辑框已有的过滤器（如最大长度）
     */
    public static void setEditTextInhibitInputSpaChat(EditText... editTexts) {
        for (EditText editText : editTexts) {
            InputFilter[] oldFilters = editText.getFilters();
            InputFilter[] filters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
            filters[oldFilters.length] = SPA_CHAT_FILTER;
            editText.setFilters(filters);
        }
    }
}
