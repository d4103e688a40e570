// Stand-in for an image-loading request (type only).
package com.bumptech.glide;

public class RequestBuilder {
}
