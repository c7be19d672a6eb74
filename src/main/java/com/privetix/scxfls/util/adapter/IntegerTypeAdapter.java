/*
 * Gson adapter that reads loosely typed JSON integers, accepting numbers written as strings, and
 * writes the value unchanged.
 */
package com.privetix.scxfls.util.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 容错的 Integer 解析：null 和空字符串读作 0，数字字符串按数字读
 */
public class IntegerTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (in.peek() == JsonToken.STRING) {
            String text = in.nextString().trim();
            // " 42 " trims to 42, but "4.2" or a value past the int range throws
            // NumberFormatException.
            return text.isEmpty() ? 0 : Integer.valueOf(text);
        }
        // A JSON number 4.0 is accepted because it converts exactly, while 4.5 throws.
        return in.nextInt();
    }
}
