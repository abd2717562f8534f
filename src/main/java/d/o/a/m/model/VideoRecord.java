/*
 * Serializable playback record. autoPlay starts true, while every other field keeps the Java
 * default until set.
 */
package d.o.a.m.model;

import java.io.Serializable;

public class VideoRecord implements Serializable {
    public String coverImgUrl;
    public String title;
    public String audioUrl;
    public long videoPosition;

    public boolean needShow;
    
    public String courseId;

    public String hourId;

    public boolean autoPlay = true;
}
