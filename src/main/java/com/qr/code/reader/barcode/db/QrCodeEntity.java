package com.qr.code.reader.barcode.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored history row. The id is generated on insert, so the same text can be stored many times.
 */
@Entity
public class QrCodeEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private long time;

    public QrCodeEntity(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }
}
