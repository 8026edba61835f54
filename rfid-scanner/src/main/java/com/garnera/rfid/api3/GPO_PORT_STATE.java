/*
 * Represents a GPO output level as two fixed instances, FALSE (0) and TRUE (1).
 */
package com.garnera.rfid.api3;

/**
 * Enumeration of GPO Port State.
 */
public class GPO_PORT_STATE {
    private final String name; 
    public final int ordinal;

    private GPO_PORT_STATE(String name, int ordinal){    
        this.name = name;
        this.ordinal = ordinal;
    }   
    /**
     * This is an int overload rather than an override of Object.equals, so two instances still
     * compare by identity.
     */
    public boolean equals(int val){
        return (val == this.ordinal);
    }   
    public int getValue(){
        return this.ordinal;
    }
    public String toString() {
        return this.name;
    }   
  public static final GPO_PORT_STATE FALSE = new GPO_PORT_STATE("FALSE", 0);
  public static final GPO_PORT_STATE TRUE = new GPO_PORT_STATE("TRUE", 1);
}
