package com.elbefen.easycrypt.messenger;

import java.io.BufferedReader;
import java.util.HashMap;

public class Message {

    private HashMap<String, String> headers;
    private HashMap<String, String> items;

    public Message()
    {
        headers = new HashMap<>();
        items = new HashMap<>();
    }

    /**
     * Returns the live map rather than a copy, so callers' changes alter this message's headers
     * directly.
     */
    public HashMap<String,String> getHeaders()
    {
        return headers;
    }

    public HashMap<String, String> getItems()
    {
        return items;
    }

    public String getAsString()
    {
        return null;
    }

    public static Message fromReader(BufferedReader reader)
    {
        return  null;
    }

    public static Message fromString(String message)
    {
        return null;
    }

    /**
     * A repeated key replaces the earlier item.
     */
    public void addItem(String key, String item)
    {
        items.put(key, item);
    }

    public void addHeader(String key, String header)
    {
        headers.put(key, header);
    }

    /**
     * Stored as the "id" header, so this and addHeader("id", ...) overwrite each other.
     */
    public void setIdentifier(String id)
    {
        headers.put("id", id);
    }

    public String getItem(String key)
    {
        return items.get(key);
    }

    public String getHeader(String key)
    {
        return headers.get(key);
    }
}
