// Stand-in for a protobuf message type (type only).
package com.google.protobuf;

public class a2_2 {
}
