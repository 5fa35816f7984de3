/*
 * Declares an empty final class with no fields or methods.
 */
package com.daimajia.swipe.mode;

public final class SwipeConstants {
}
