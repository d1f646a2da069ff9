/*
 * Maps one int index to another int; passed to Resolver.resolve.
 */
package com.ralberix.game.ant.services;

public interface IntMapper {
    public int map(int index);
}
