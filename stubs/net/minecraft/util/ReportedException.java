// Stand-in for Minecraft's ReportedException (net.minecraft.util.ReportedException): an unchecked crash-report exception.
package net.minecraft.util;

public class ReportedException extends RuntimeException {
	public ReportedException(String message) {
		super(message);
	}
}
