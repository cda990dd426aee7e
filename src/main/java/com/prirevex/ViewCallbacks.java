/*
 * Declares an empty interface with no methods, usable as a type marker.
 */
package com.prirevex;

public interface ViewCallbacks {
}
