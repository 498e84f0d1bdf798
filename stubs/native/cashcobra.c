/* Stand-in for the app's native library "cashcobra", which ControllerOps loads at start.
 * The values it held (backend address, AES key and IV, guest token) are settings here
 * (src/main/resources/settings.properties, read by UtilityOps.AsyncDetail), so it is empty. */
