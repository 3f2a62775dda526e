// Small replacement for FragNav (com.ncapdevi:frag-nav, not served here): transaction options; the app only ever passes null.
package com.ncapdevi.fragnav;

/**
 * Empty in this stub; FragNav's class carries builder-set animations and transitions.
 */
public final class FragNavTransactionOptions {
}
