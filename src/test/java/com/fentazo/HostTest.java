package com.fentazo;

import host.GameHost;
import org.junit.jupiter.api.BeforeEach;

/** A fresh world and player through the stand-in host; the scanner's shared settings are put back first. */
abstract class HostTest {
    static final String LENS = "give fentazo:observers_lens";
    GameHost host;

    @BeforeEach
    void start() {
        host = new GameHost();
        run("/lensore coal", "/lensore radius 10", "/lensore unmute");
    }

    String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) out.append(host.run(line));
        return out.toString();
    }
}
