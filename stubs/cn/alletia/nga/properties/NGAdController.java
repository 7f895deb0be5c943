// Stand-in for the NGA ad SDK: the ad's controller type.
package cn.alletia.nga.properties;

public interface NGAdController {
}
