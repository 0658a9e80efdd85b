// Stand-in for Mojang authlib's GameProfile: a player's profile, of which the mod reads the name.
package com.mojang.authlib;

public class GameProfile {

    private final String name;

    public GameProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
