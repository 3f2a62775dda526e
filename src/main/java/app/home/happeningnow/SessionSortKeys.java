package app.home.happeningnow;

import cz.alrenex.a4e.model.SessionData;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys of the sessions happening now: the start time, then the name.
 */
public final class SessionSortKeys {
    /**
     * Compared first; NAME only orders sessions whose start times are equal.
     */
    public static final Function1<SessionData, Comparable<?>> START = data -> data.getSession().getTimeFrom();
    public static final Function1<SessionData, Comparable<?>> NAME = data -> data.getSession().getName();

    private SessionSortKeys() {
    }
}
