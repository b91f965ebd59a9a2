// Stand-in.
package net.minecraft.world.phys;
/**
 * Holds only an x range; Minecraft's AABB spans x, y and z.
 */
public record AABB(double minX, double maxX) {
public AABB inflate(double by) { return new AABB(minX - by, maxX + by); }
}
