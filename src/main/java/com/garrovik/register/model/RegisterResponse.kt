/*
 * Declares an empty class with no properties, constructors or members.
 */
package com.garrovik.register.model

class RegisterResponse
