// Stand-in for a protobuf message type (type only).
package com.google.protobuf;

public class MessageLite {
}
