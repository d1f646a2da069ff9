/*
 * Static registry that maps a class to one instance; put replaces any earlier instance, and get
 * returns null when nothing is registered.
 */
package com.ralberix.game.ant.services;

import java.util.HashMap;

public final class ServiceLocator {
    private static HashMap<Class<?>, Object> registry = new HashMap<Class<?>, Object>();

    public static <T> T get(Class<T> type) {
        return (T) registry.get(type);
    }

    public static <T> void put(Class<T> type, T service) {
        registry.put(type, service);
    }
}
