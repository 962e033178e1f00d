/*
 * Turns three vectors into a result in two steps: computeKey derives a long key, and resolve
 * passes that key and the same vectors to buildResult.
 */
package unnamed;

public interface Resolver {
    default Vector3 resolve(Vector3 vec, Vector3 vec2, Vector3 vec3) {
        return buildResult(computeKey(vec, vec2, vec3), vec, vec2, vec3);
    }

    boolean isReady();

    long computeKey(Vector3 vec, Vector3 vec2, Vector3 vec3);

    Vector3 buildResult(long key, Vector3 vec, Vector3 vec2, Vector3 vec3);

    Vector3 buildAlternate(long key, Vector3 vec, Vector3 vec2, Vector3 vec3);
}
