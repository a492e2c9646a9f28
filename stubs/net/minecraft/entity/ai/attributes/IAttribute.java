// Stand-in for Minecraft's IAttribute (net.minecraft.entity.ai.attributes.IAttribute): a named entity attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String getName();
}
