/*
 * Precomputes a 97 by 97 grid of vertex positions over a 512-unit square, row by row in parallel
 * arrays of 9409 entries, plus per-vertex weight masks built from smoothstep ramps that later
 * scale one deformation each.
 */
package app.pet;

import math.MathHelper;

public final class PetMeshGrid {
    public final float[] gridX = new float[9409];
    public final float[] gridY = new float[9409];
    public final float[] upperMask = new float[9409];
    public final float[] earMask = new float[9409];
    public final float[] offsetYWeights = new float[9409];
    public final float[] sideWeight = new float[9409];
    public final float[] tailMask = new float[9409];
    public final float[] pawMask = new float[9409];

    public PetMeshGrid() {
        int index = 0;
        for (int row = 0; row < 97; row++) {
            for (int column = 0; column < 97; column++) {
                float x = 512.0f * column / 96.0f;
                float y = 512.0f * row / 96.0f;
                gridX[index] = x;
                gridY[index] = y;
                // Full weight above y = 265, easing to zero by y = 325.
                upperMask[index] = 1.0f - smoothstep(265.0f, 325.0f, y);
                float dy = y - 187.0f;
                // Vertices left of x = 219 use the ear column at 188, the rest the one at 251; the
                // weight peaks near y = 187.
                float sideEar = x < 219.0f ? 188.0f : 251.0f;
                earMask[index] = (1.0f - smoothstep(13.0f, 25.0f, Math.abs(x - sideEar))) * (1.0f - smoothstep(12.0f, 27.0f, Math.abs(dy)));
                offsetYWeights[index] = dy;
                float side = x < 219.0f ? -1.0f : 1.0f;
                // Negative on the left half, zero within 38 units of x = 219, and faded out below
                // y = 155.
                sideWeight[index] = side * (1.0f - smoothstep(110.0f, 155.0f, y)) * smoothstep(38.0f, 65.0f, Math.abs(x - 219.0f));
                tailMask[index] = smoothstep(320.0f, 380.0f, x) * smoothstep(320.0f, 370.0f, y) * (1.0f - smoothstep(430.0f, 480.0f, y));
                pawMask[index] = (1.0f - smoothstep(390.0f, 445.0f, y)) * smoothstep(265.0f, 315.0f, y);
                index++;
            }
        }
    }

    /**
     * Hermite ramp, 0 at or below edge0 and 1 at or above edge1: smoothstep(265, 325, 295) gives t
     * = 0.5 and returns 0.5.
     */
    public static float smoothstep(float edge0, float edge1, float value) {
        float t = MathHelper.clamp((value - edge0) / (edge1 - edge0), 0.0f, 1.0f);
        return t * t * (3.0f - 2.0f * t);
    }
}
