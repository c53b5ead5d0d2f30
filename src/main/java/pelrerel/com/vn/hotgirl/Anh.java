package pelrerel.com.vn.hotgirl;

import java.io.Serializable;

/**
 * Holds an ID and a link with no setters; Serializable so an ArrayList of them fits an Intent
 * extra.
 */
public class Anh implements Serializable {
    private String ID;
    private String link;

    public Anh(String ID, String link) {
        this.ID = ID;
        this.link = link;
    }

    public String getID() {
        return ID;
    }

    public String getLink() {
        return link;
    }
}
