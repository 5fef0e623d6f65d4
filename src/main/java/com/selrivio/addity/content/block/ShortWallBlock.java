/*
 * Declares a class with no fields or methods of its own.
 */
package com.selrivio.addity.content.block;

public class ShortWallBlock {
}
