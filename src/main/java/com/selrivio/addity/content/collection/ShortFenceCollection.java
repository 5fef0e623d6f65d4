/*
 * Declares an empty collection class, with no fields or methods yet.
 */
package com.selrivio.addity.content.collection;

public class ShortFenceCollection {
}
