/*
 * Empty package-private final class with no members.
 */
package com.umeng.analytics.a;

final class j {
}
