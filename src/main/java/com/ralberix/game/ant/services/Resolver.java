/*
 * Produces an int for a string tag, using a caller-supplied IntMapper.
 */
package com.ralberix.game.ant.services;

public interface Resolver {
    public int resolve(String tag, IntMapper mapper);
}
