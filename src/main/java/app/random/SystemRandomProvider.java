/*
 * Supplies the calling thread's ThreadLocalRandom as the Random, so each thread draws from its own
 * generator without sharing one.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SystemRandomProvider extends RandomProvider {
    @Override
    public Random createRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
