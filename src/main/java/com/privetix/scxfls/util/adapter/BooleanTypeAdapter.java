/*
 * Gson adapter that reads loosely typed JSON booleans and writes the value as given.
 */
package com.privetix.scxfls.util.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 容错的 Boolean 解析：null 读作 false，数字按非 0 读，字符串 "true"/"1" 读作 true
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return false;
        }
        if (token == JsonToken.NUMBER) {
            // nextInt throws for a fraction such as 0.5 or a number outside the int range.
            return in.nextInt() != 0;
        }
        if (token == JsonToken.STRING) {
            String text = in.nextString().trim();
            // Only "true" in any letter case or "1" after trimming is true; "yes" or "0" give
            // false.
            return "true".equalsIgnoreCase(text) || "1".equals(text);
        }
        // Any other token, such as an object or array, makes nextBoolean throw
        // IllegalStateException.
        return in.nextBoolean();
    }
}
