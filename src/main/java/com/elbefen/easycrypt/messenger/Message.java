/*
 * Keeps a message as two string maps, headers then items, and turns it to and from text as "key:
 * value" lines, each section closed by a blank line. Parsing fills both maps in that order from
 * one reader, and yields null if either section fails to close properly.
 */
package com.elbefen.easycrypt.messenger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;

public class Message {

    private HashMap<String, String> headers;
    private HashMap<String, String> items;

    public Message()
    {
        headers = new HashMap<>();
        items = new HashMap<>();
    }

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
        return write(headers) + write(items);
    }

    private static String write(HashMap<String, String> map)
    {
        StringBuilder text = new StringBuilder();
        // HashMap gives no fixed order, so line order may vary. Reading splits at the first ": ",
        // so a key holding ": " or a value holding a line break won't parse back the same.
        map.forEach((key, value) -> text.append(key + ": " + value + "\n"));
        return text.append("\n").toString();
    }

    public static Message fromReader(BufferedReader reader)
    {
        Message message = new Message();
        // The && stops early, so items are read only after the headers close with a blank line.
        // For example, "id: 7\n\nbody: hi\n\n" gives one header and one item.
        return read(reader, message.headers) && read(reader, message.items) ? message : null;
    }

    private static boolean read(BufferedReader reader, HashMap<String, String> map)
    {
        try
        {
            for (String line = reader.readLine(); line != null; line = reader.readLine())
            {
                int colon = line.indexOf(": ");
                if (colon < 0)
                {
                    // A line without ": " ends the section, and succeeds only if it is empty; any
                    // other such line fails the parse.
                    return line.isEmpty();
                }
                // A repeated key keeps its last value. "a: " gives key "a" with an empty value.
                map.put(line.substring(0, colon), line.substring(colon + 2));
            }
        }
        catch (IOException e)
        {
        }
        // Reached when input ends before a blank line, or when the reader throws.
        return false;
    }

    public static Message fromString(String message)
    {
        return fromReader(new BufferedReader(new StringReader(message)));
    }

    public void addItem(String key, String item)
    {
        items.put(key, item);
    }

    public void addHeader(String key, String header)
    {
        headers.put(key, header);
    }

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
