/*
 * A mutable static. RealNameHelper appends paths to it, so it must end in "/".
 */
package com.chat.base.config;

/**
 * Where the app's REST server is. The start command and the tests point it at this machine.
 */
public class ApiConfig {
    public static String baseUrl = "http://localhost:8090/v1/";
}
