// Stand-in for a protobuf descriptor type (type only).
package com.google.protobuf;

public class ExtensionDescriptor {
}
