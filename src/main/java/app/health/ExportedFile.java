package app.health;

import java.util.Date;

/** An exported file in the export folder: name, last change, size in bytes, full path. */
public class ExportedFile {
    public String name, path;
    public Date lastModified;
    public long size;

    public ExportedFile(String name, Date lastModified, long size, String path) {
        this.name = name;
        this.lastModified = lastModified;
        this.size = size;
        this.path = path;
    }
}
