/*
 * Declares an empty public class in the potion package, with no fields or methods.
 */
package com.selrivio.addity.content.potion;

public class CustomPotionRecipe {
}
