/*
 * Holds one history entry, made up of a nullable id, a long date and a string payload, with plain
 * getters and setters.
 */
package app.data.history;

/**
 * 历史记录模型类
 */
public class HistoryData {

    /**
     * Boxed Long, so an entry can exist with a null id.
     */
    public Long id;

    public long date;

    public String data;

    public HistoryData(Long id, long date, String data) {
        this.id = id;
        this.date = date;
        this.data = data;
    }

    public HistoryData() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public long getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
