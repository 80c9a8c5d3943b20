/*
 * Holds a single reference, H, to a JSON record of type h.
 */
package com.umeng.analytics.a;

final class f {
    h H;
}
