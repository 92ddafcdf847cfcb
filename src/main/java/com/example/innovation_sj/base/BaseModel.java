package com.example.innovation_sj.base;

import java.io.Serializable;

/**
 * Base of the server models; Serializable so models travel in Intents and Bundles.
 */
public class BaseModel implements Serializable {
}
