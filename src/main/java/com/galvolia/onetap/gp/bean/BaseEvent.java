/*
 * Carries an integer event id with two optional payloads, a string and an android Bundle; setters
 * return the same object, so an event can be built in one chain.
 */
package com.galvolia.onetap.gp.bean;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class BaseEvent {
    private int eventId;
    private String extra;
    private Bundle extraBundle;

    /**
     * Delegates with a null extra, so both payloads stay null until a setter fills them.
     */
    public BaseEvent(int eventId) {
        this(eventId, null);
    }

    public BaseEvent(int eventId, @Nullable String extra) {
        this.eventId = eventId;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "BaseEvent{" +
                "eventId=" + eventId +
                ", extra='" + extra + '\'' +
                ", extraBundle=" + extraBundle +
                '}';
    }

    public int getEventId() {
        return eventId;
    }

    public String getExtra() {
        return extra;
    }

    public Bundle getExtraBundle() {
        return extraBundle;
    }

    public BaseEvent setEventId(int eventId) {
        this.eventId = eventId;
        return this;
    }

    public BaseEvent setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    /**
     * No constructor takes a Bundle, so this setter is the only way to attach one, as in new
     * BaseEvent(7).setExtraBundle(b).
     */
    public BaseEvent setExtraBundle(Bundle extraBundle) {
        this.extraBundle = extraBundle;
        return this;
    }
}
