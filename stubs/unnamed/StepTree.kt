// Stands in for the step tree that RobotInsights.flattenSteps/mergeTree merge (a library's, not
// identified): a tree whose nodes hold a run of steps and the branches that follow them. Steps in
// a StepGroup run together; passive steps wait for the group before them to close.
package unnamed

interface Step

interface PassiveStep : Step

data class StepGroup(val steps: List<Step>) : Step

data class StepTree(val items: List<Step>, val children: List<StepTree>)
