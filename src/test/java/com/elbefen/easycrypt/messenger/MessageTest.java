/*
 * Checks that a Message written to text reads back unchanged, one message after another from a
 * shared reader, and that malformed text yields null.
 */
package com.elbefen.easycrypt.messenger;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.StringReader;
import org.junit.Test;

public class MessageTest
{
    @Test
    public void writesAndReadsBackOneAfterAnother()
    {
        Message message = new Message();
        message.addHeader("id", "");
        message.addItem("text", "a: b");
        String text = message.getAsString();
        // An empty header value still writes "id: ", and a blank line follows both the header and
        // the item.
        assertEquals("id: \n\ntext: a: b\n\n", text);
        BufferedReader reader = new BufferedReader(new StringReader(text + text));
        assertEquals(text, Message.fromReader(reader).getAsString());
        assertEquals(text, Message.fromReader(reader).getAsString());
        // With both messages read, the exhausted reader gives null.
        assertNull(Message.fromReader(reader));
    }

    @Test
    public void rejectsBadText()
    {
        assertNull(Message.fromString("id\n\n\n"));
        // A header with no item after it is also rejected.
        assertNull(Message.fromString("id: 1\n\n"));
    }
}
