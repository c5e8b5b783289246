/*
 * Holds one bookmark's title, URL, hash and timestamp, and clone returns a shallow Object.clone
 * copy that the edit flow changes and saves.
 */
package app.bookmark;

import java.io.Serializable;

public final class BookmarkRecord implements Cloneable, Serializable
{
    public String  title;
    public String  url = "";
    public int  hash;
    public long timestamp;

    @Override
    public final BookmarkRecord clone() throws CloneNotSupportedException
    {
        return (BookmarkRecord) super.clone();
    }

}
