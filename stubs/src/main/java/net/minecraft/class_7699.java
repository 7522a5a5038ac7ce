// Stand-in for Minecraft 1.20.1 FeatureSet (class_7699): the features a thing needs (nothing is checked).
package net.minecraft;

public final class class_7699 {
}
