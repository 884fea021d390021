package app.model;

import java.io.Serializable;
import java.util.List;

import app.event.AdEvent;

public final class VideoInfo implements Serializable{

    @jb.b_2("aspect_ratio")
    public final List<Integer> aspectRatio;
    @jb.b_2("duration_millis")
    public final long durationMillis;
    @jb.b_2("variants")
    public final List<DailyTaskRunnable> variants;

    /**
     * The no-argument form gives zero duration and passes null lists through AdEvent.safeList,
     * like any null argument below.
     */
    private VideoInfo() {
        this(null, 0L, null);
    }
    public VideoInfo(List<Integer> aspectRatio, long durationMillis, List<DailyTaskRunnable> variants) {
        this.aspectRatio = AdEvent.safeList(aspectRatio);
        this.durationMillis = durationMillis;
        this.variants = AdEvent.safeList(variants);
    }
}
