/*
 * Gson adapter that reads loosely typed JSON doubles, accepting numbers written as strings, and
 * writes the value unchanged.
 */
package com.privetix.scxfls.util.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 容错的 Double 解析：null 和空字符串读作 0，数字字符串按数字读
 */
public class DoubleTypeAdapter extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        out.value(value);
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0D;
        }
        if (in.peek() == JsonToken.STRING) {
            String text = in.nextString().trim();
            // " 1.5 " trims to 1.5, while a non-numeric string such as "abc" throws
            // NumberFormatException from Double.valueOf.
            return text.isEmpty() ? 0D : Double.valueOf(text);
        }
        return in.nextDouble();
    }
}
